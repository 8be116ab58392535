// Stand-in for MarkdownView (us.feras.mdv), written for this project: commonmark renders the HTML.
package us.feras.mdv

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class MarkdownView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /**
     * Shows the markdown rendered as HTML.
     */
    fun loadMarkdown(markdown: String) {
        val html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown))
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }
}
