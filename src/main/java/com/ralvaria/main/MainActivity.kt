/*
 * Hosts the toolbar and navigation drawer, builds the drawer menu from stored menu records and
 * sends each selection to a navigation destination or an external viewer. onCreate binds the
 * layout, connects the nav controller to the toolbar and drawer, and subscribes to the view
 * model's menu stream; each loaded result rebuilds the drawer through showMenu. A selection looks
 * up its record in Realm by item id and switches on the record's type. The drawer is locked closed
 * while the nav host has back stack entries, and the subscription is disposed in onDestroy.
 */
package com.ralvaria.main

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import com.ralvaria.R
import com.ralvaria.databinding.ActivityMainBinding
import com.ralvaria.model.Menu
import io.reactivex.disposables.Disposable
import io.realm.Realm
import io.realm.RealmResults

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private lateinit var navController: NavController
    lateinit var dataBinding: ActivityMainBinding
    private val viewModel : MainViewModel by viewModels()
    /**
     * Assigned in onCreate and disposed in onDestroy; being lateinit, it throws if onDestroy runs
     * without onCreate having assigned it.
     */
    lateinit var menuDisposable: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(dataBinding.toolbar)
        // show the menu icon as home button in the toolbar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_menu)
        }
        setupDrawerLayoutStatusListener()

        navController = findNavController(R.id.nav_host_fragment)
            .also {
                dataBinding.toolbar.setupWithNavController(it, dataBinding.drawerLayout)
                dataBinding.navView.setupWithNavController(it)
                // Set after setupWithNavController, so this listener replaces the one that call
                // installs and selections go through onNavigationItemSelected.
                dataBinding.navView.setNavigationItemSelectedListener(this)
            }

        // Results that are not yet loaded are dropped, so the drawer is only rebuilt from loaded
        // query results.
        menuDisposable = viewModel.menu
            .filter { it.isLoaded }
            .subscribe {
                showMenu(it)
            }
    }

    private fun showMenu(menus : RealmResults<Menu>?) {
        val menu = dataBinding.navView.menu
        // Clearing first makes each emission replace the whole menu instead of adding to it.
        menu.clear()
        menus?.forEach {
            // The record id becomes the item id, which onNavigationItemSelected uses to find the
            // record again; group and order are both 0, so items keep insertion order.
            val menuItem = menu.add(0, it.id, 0, it.label)
            it.icon?.let {
                // Icon names are mapped to drawable names by swapping hyphens for underscores,
                // e.g. "map-pin" becomes "map_pin".
                val iconKey = it.replace('-', '_')
                // An icon name with no matching drawable gives resource id 0, and the item is left
                // without an icon.
                resources.getIdentifier(iconKey, "drawable", packageName).takeIf { id -> id != 0 }?.let { iconId ->
                    var icon: Drawable? = ContextCompat.getDrawable(baseContext, iconId)
                    icon = DrawableCompat.wrap(icon!!)
                    icon.setTint(ContextCompat.getColor(baseContext, android.R.color.background_dark))
                    menuItem.icon = icon
                }
            }
        }
    }

    override fun onNavigationItemSelected(menuitem: MenuItem): Boolean {
        // use closes the Realm instance once the lookup and navigation are done.
        Realm.getDefaultInstance().use {
            val menu = it.where(Menu::class.java).equalTo("id", menuitem.itemId).findFirst()
            // A missing record or an unlisted type navigates nowhere, but the drawer still closes
            // and true is returned.
            when (menu?.type) {
                "locations" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToLocationFragment(menu.label!!))
                "static" ->
                    if (!menu.content.isNullOrBlank())
                        // Inline content is shown in the app first; only when it is blank does a
                        // non-blank url open externally, and only if some activity can handle the
                        // intent.
                        navController.navigate(MainFragmentDirections.actionMainFragmentToStaticFragment(menu.content!!, menu.label!!))
                    else if (!menu.url.isNullOrBlank()) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(menu.url))
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                "embed_link" ->
                    if (!menu.url.isNullOrBlank()) {
                        navController.navigate(MainFragmentDirections.actionMainFragmentToWebViewFragment(menu.url!!, menu.label!!))
                    }
                "posters" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToPostersFragment(menu.label!!))
                "program" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToProgramsFragment(menu.label!!))
                "rooms" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToRoomsFragment(menu.label!!))
                "favourites" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToFavoritesFragment(menu.label!!))
                "notifications" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToNotificationsFragment(menu.label!!))
                "performers" ->
                    navController.navigate(MainFragmentDirections.actionMainFragmentToPerformersFragment(menu.label!!))
            }
        }
        dataBinding.drawerLayout.closeDrawer(Gravity.START)
        // Returning true tells the navigation view the selection was handled.
        return true
    }

    private fun setupDrawerLayoutStatusListener() {
        for (fragment in supportFragmentManager.fragments)
            if (fragment is NavHostFragment)
                fragment.childFragmentManager.apply {
                    addOnBackStackChangedListener {
                        // With no entries on the nav host's back stack the drawer can be opened;
                        // any deeper entry locks it closed.
                        dataBinding.drawerLayout.setDrawerLockMode(if (backStackEntryCount == 0) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }
                }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // show navigation drawer if home button is selected
        return when {
            // The home button shows the menu icon set in onCreate, so it opens the drawer instead
            // of navigating up.
            id == android.R.id.home -> {
                dataBinding.drawerLayout.openDrawer(Gravity.START)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun navigateTo(directions: NavDirections) {
        // Uses the controller assigned in onCreate; since navController is lateinit, a call before
        // that throws.
        navController.navigate(directions)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops the menu subscription from calling showMenu after the activity is
        // destroyed.
        menuDisposable.dispose()
    }
}
