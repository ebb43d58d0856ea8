package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Navigation listener that always gives both views the same visibility, chosen by destination.
 */
public final class ChatVisibilityListener implements NavController.OnDestinationChangedListener {

    public final BottomNavigationView navigationView;
    public final View hiddenView;

    public ChatVisibilityListener(
            BottomNavigationView navigationView,
            View hiddenView
    ) {
        this.navigationView = navigationView;
        this.hiddenView = hiddenView;
    }

    @Override
    public final void onDestinationChanged(
            NavController controller,
            NavDestination destination,
            Bundle args
    ) {
        // the chat screen hides the bottom navigation and the second view
        int visibility;
        // Only a destination whose label equals exactly "ChatFragment" hides them; leaving it shows
        // them again. GONE also frees their layout space.
        if ("ChatFragment".equals(destination.getLabel())) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        navigationView.setVisibility(visibility);
        hiddenView.setVisibility(visibility);
    }
}
