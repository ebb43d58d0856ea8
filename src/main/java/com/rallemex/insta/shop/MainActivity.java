/*
 * Hosts the main screen: it binds the bottom navigation bar to the NavHostFragment's controller.
 * On creation it also asks for notification permission on Android 13 and up, requests the push
 * token and sends status and auto-seen-list requests through ApiService. A MyketInAppPurchase
 * helper made in onCreate receives every activity result and is disposed in onDestroy.
 * SocketService is started on each onResume and stopped only in onDestroy. The static fields
 * expose the most recently created activity.
 */
package com.rallemex.insta.shop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.ui.NavigationUI;

import app.listener.ChatVisibilityListener;
import app.listener.AutoSeenListLogger;
import app.listener.CreateLogger;
import app.listener.EmptyCallback;
import app.listener.StatusCheckListener;
import app.push.token.TokenInitListener;

import com.rallemex.insta.shop.api.model.ApiService;
import com.rallemex.insta.shop.service.SocketService;
import com.rallemex.insta.shop.util.myket.MyketInAppPurchase;
import com.rallemex.tele.shop.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;

public class MainActivity extends AppCompatActivity {

    /**
     * This static field is overwritten by each onCreate. getNavController reads it, so calling
     * that method before any onCreate throws NullPointerException.
     */
    public static NavHostFragment navHostFragment;
    public static MainActivity instance;
    public MyketInAppPurchase inAppPurchase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        setContentView(R.layout.main);

        // The helper must exist before onActivityResult or onDestroy runs, because both methods
        // use it without a null check.
        inAppPurchase = new MyketInAppPurchase(this);

        // An SDK_INT above 32 means API 33 or later, where POST_NOTIFICATIONS became a runtime
        // permission. Older versions skip the request.
        if (android.os.Build.VERSION.SDK_INT > 32) { // Android 13
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1999);
            }
        }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new TokenInitListener(this));
        // This lookup must follow setContentView, because main_frame comes from the inflated main
        // layout. If that fragment is not a NavHostFragment, the cast throws.
        navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.main_frame);
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomBar);
        View spaceSep = findViewById(R.id.space);

        NavController controller = navHostFragment.getNavController();
        NavigationUI.setupWithNavController(bottomNavigationView, controller);
        // Tapping the tab that is shown makes no second fragment (the accounts market shares one view).
        bottomNavigationView.setOnNavigationItemReselectedListener(item -> {
            if (controller.getCurrentDestination().getId() != item.getItemId()) NavigationUI.onNavDestinationSelected(item, controller);
        });
        navHostFragment.getNavController()
                .addOnDestinationChangedListener(new ChatVisibilityListener(bottomNavigationView, spaceSep));

        ApiService.init(this)
                .getStatus(new StatusCheckListener(this), EmptyCallback.INSTANCE);

        ApiService.init(this).getAutoSeenList(AutoSeenListLogger.INSTANCE, CreateLogger.INSTANCE);


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        inAppPurchase.onActivityResult(requestCode, resultCode, data);
    }

    public NavController getNavController() {
        return navHostFragment.getNavController();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The service is stopped only here, so nothing in this class stops it when the activity
        // merely leaves the foreground.
        Intent intent = new Intent(this, SocketService.class);
        stopService(intent);

        inAppPurchase.disposePayment();
    }

    @Override
    public void onResume() {
        super.onResume();
        Intent intent = new Intent(this, SocketService.class);
        // This runs on every resume. Calling startService for a service that is already running
        // delivers another start command rather than creating a second instance.
        startService(intent);
    }


}
