/*
 * Shows one day's program as an expandable list of sections whose children are presentations.
 * newInstance puts the day in the fragment arguments, and onCreateView reads it back to observe
 * that day's sections. Each non-empty update installs a new SectionAdapter. Tapping a presentation
 * asks the hosting MainActivity to navigate to that presentation's screen.
 */
package com.ralvaria.programs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentProgramPageBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Presentation
import com.ralvaria.model.getSectionsOfDayLiveData
import java.util.Date

class ProgramPageFragment : Fragment() {
    private var dataBinding: FragmentProgramPageBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation, so the observer and the click listener are
        // registered only when the view is first created.
        if (dataBinding == null) {
            dataBinding = FragmentProgramPageBinding.inflate(inflater,container,false)
            val day: Date = arguments?.getSerializable(EXTRA_DAY) as Date
            getSectionsOfDayLiveData(day).observe(this) { sections ->
                if (sections != null && !sections.isEmpty()) {
                    dataBinding!!.listView.setAdapter(SectionAdapter(sections))
                }
            }
            dataBinding!!.listView.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
                if (requireActivity() is MainActivity) {
                    val presentation = dataBinding!!.listView.expandableListAdapter.getChild(groupPosition, childPosition) as Presentation
                    (requireActivity() as MainActivity).navigateTo(
                        ProgramsFragmentDirections.actionProgramsFragmentToPresentationFragment(
                            presentation.id,
                            presentation.title!!
                        )
                    )
                }
                true
            }
        }
        return dataBinding!!.root
    }

    companion object {
        private const val EXTRA_DAY = "EXTRA_DAY"
        /**
         * Stores the day as a Serializable under EXTRA_DAY, where onCreateView expects to find it.
         */
        fun newInstance(day: Date): ProgramPageFragment {
            val fragment = ProgramPageFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_DAY, day)
            fragment.arguments = bundle
            return fragment
        }
    }
}
