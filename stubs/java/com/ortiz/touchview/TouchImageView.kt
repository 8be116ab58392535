// Stand-in for TouchImageView (com.ortiz.touchview), written for this project: a plain image view.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
