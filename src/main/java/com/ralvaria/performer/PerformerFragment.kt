/*
 * Shows one Performer from the default Realm, found by the performerId in the fragment arguments,
 * with a tappable row for each of its presentations. The binding is kept across view recreations,
 * and the presentations container is cleared and rebuilt on every onCreateView. Tapping a row asks
 * MainActivity to navigate to the presentation screen with that presentation's id and title. If
 * there are no arguments or no matching performer, nothing is bound or rebuilt.
 */
package com.ralvaria.performer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvaria.databinding.FragmentPerformerBinding
import com.ralvaria.databinding.LayoutPresenterPresentationItemBinding
import com.ralvaria.main.MainActivity
import com.ralvaria.model.Performer
import io.realm.Realm
import io.realm.kotlin.where

class PerformerFragment : Fragment() {

    lateinit var binding: FragmentPerformerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (!::binding.isInitialized) {
            binding = FragmentPerformerBinding.inflate(inflater, container, false)
        }

        // The Realm instance is closed when this block ends, so the performer and its
        // presentations are bound, and the id and title that a tap needs read, before that.
        Realm.getDefaultInstance().use { realm ->

            if (arguments != null) {
                // fromBundle throws if performerId or title is absent, and findFirst gives null
                // when no row has this id, which skips the binding.
                realm.where<Performer>().equalTo(
                    "id",
                    PerformerFragmentArgs.fromBundle(arguments!!).performerId
                ).findFirst()?.let { performer ->

                    binding.performer = performer

                    // Without this, a reused binding would keep the rows from the previous call
                    // and gain a second set.
                    binding.presentationsContainer.removeAllViews()

                    performer.presentations?.forEach { presentation ->
                        val presentationItem = LayoutPresenterPresentationItemBinding.inflate(
                            LayoutInflater.from(binding.presentationsContainer.context),
                            binding.presentationsContainer,
                            false,
                        )

                        presentationItem.presentation = presentation
                        // Binds now instead of at the next frame, because the Realm objects can no
                        // longer be read once the instance closes.
                        presentationItem.executePendingBindings()
                        val presentationId = presentation.id
                        val presentationTitle = presentation.title

                        presentationItem.root.setOnClickListener {
                            activity?.let {
                                if (it is MainActivity) {
                                    it.navigateTo(
                                        PerformerFragmentDirections.actionPerformerFragmentToPresentationFragment(
                                            presentationId,
                                            presentationTitle!!
                                        )
                                    )
                                }
                            }
                        }

                        binding.presentationsContainer.addView(presentationItem.root)
                    }
                    // Binds the performer fields now, while the Realm is still open, for the same
                    // reason as the rows.
                    binding.executePendingBindings()
                }
            }
        }

        return binding.root
    }
}
