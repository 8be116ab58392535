/*
 * Shows a mutable list of Notification objects in a RecyclerView with one data-bound row each, and
 * lets the user delete a row. A row's delete button removes that notification from the adapter's
 * own list, tells RecyclerView which index it held, and passes it to removeNotification.
 */
package com.ralvaria.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvaria.databinding.LayoutNotificationItemBinding
import com.ralvaria.model.Notification
import com.ralvaria.model.removeNotification

class NotificationAdapter(
    private val items: MutableList<Notification>
) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutNotificationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = items[position]
        holder.binding.notification = notification

        holder.binding.delete.setOnClickListener {
            // The index is looked up at click time, not taken from the bound position, because
            // earlier deletions shift the indexes after a row was bound.
            notifyItemRemoved(items.indexOf(notification))
            items.remove(notification)

            removeNotification(notification)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        val binding: LayoutNotificationItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
