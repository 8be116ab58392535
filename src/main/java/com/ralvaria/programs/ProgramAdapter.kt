/*
 * Supplies a fragment pager with one page per program day of the current event, and titles each
 * page with a short date, such as day and abbreviated month without the year.
 */
package com.ralvaria.programs

import android.content.Context
import android.text.format.DateUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralvaria.model.Event
import java.util.Date

class ProgramAdapter(
    fm: FragmentManager,
    val context: Context,
    private val viewModel : ProgramsViewModel
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return ProgramPageFragment.newInstance(
            event?.programdays?.get(position) ?: Date()
        )
    }

    override fun getCount(): Int {
        return event?.programdays?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence {
        val formatFlags = (DateUtils.FORMAT_SHOW_DATE
                or DateUtils.FORMAT_NO_YEAR
                or DateUtils.FORMAT_ABBREV_MONTH)
        // With no event or no day list, the title falls back to time 0, which is the epoch date.
        return DateUtils.formatDateTime(context, event?.programdays?.get(position)?.time
            ?: 0L, formatFlags)
    }


    /**
     * Re-read from the view model's live results on every access, so count, pages and titles
     * follow the first event, and having no event gives zero pages.
     */
    private val event: Event?
        get() = viewModel.eventLiveData.realmResults.firstOrNull()
}
