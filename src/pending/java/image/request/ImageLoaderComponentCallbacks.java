/*
 * Connects a weakly held DefaultImageLoader to Android system callbacks: memory trims go to both
 * of its memory caches, and startMonitoring sets up a connectivity monitor whose state is kept in
 * online. Each callback first fetches the loader from the weak reference, and once the loader has
 * been collected it calls shutdown instead. shutdown unregisters from context, stops the monitor
 * and clears the reference. Every method synchronizes on this object, and shutdown does its work
 * only the first time.
 */
package image.request;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;
import androidx.media3.session.NetworkMonitor;

import java.lang.ref.WeakReference;

import cache.ImageCaches;
import kotlin.Unit;
import loader.DefaultImageLoader;
import network.ConnectivityMonitor;
import support.FallbackConnectivity;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
   /**
    * Weak so that this object, while registered with the system, does not keep the loader alive.
    */
   public final WeakReference owner;
   public boolean shutdownFlag;
   /**
    * Not assigned in this class; shutdown unregisters only when a caller has set it.
    */
   public Context context;
   public ConnectivityMonitor connectivityMonitor;
   /**
    * Starts true and is refreshed from the monitor when startMonitoring creates one.
    */
   public boolean online;

   public ImageLoaderComponentCallbacks(DefaultImageLoader imageLoader) {
      this.owner = new WeakReference<>(imageLoader);
      this.online = true;
   }

   public final synchronized void startMonitoring() {
      Unit unit;
      DefaultImageLoader imageLoader = (DefaultImageLoader)this.owner.get();
      if (imageLoader != null) {
         // A monitor is built only once; later calls leave the existing monitor and online
         // untouched.
         if (this.connectivityMonitor == null) {
            ConnectivityMonitor monitor;
            if (imageLoader.options.networkObserverEnabled) {
               Context context = imageLoader.context;
               ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
               // A real monitor needs both the ConnectivityManager service and
               // ACCESS_NETWORK_STATE granted (0 is PERMISSION_GRANTED). FallbackConnectivity(8)
               // is used when either is missing, when the option is off, or when NetworkMonitor's
               // constructor throws.
               if (connectivityManager != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                  try {
                     monitor = new NetworkMonitor(connectivityManager, this);
                  } catch (Exception e) {
                     monitor = new FallbackConnectivity(8);
                  }
               } else {
                  monitor = new FallbackConnectivity(8);
               }
            } else {
               monitor = new FallbackConnectivity(8);
            }

            this.connectivityMonitor = monitor;
            this.online = monitor.isOnline();
         }

         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      // unit is null only when the loader has been collected, so the callbacks are torn down
      // instead.
      if (unit == null) {
         this.shutdown();
      }
   }

   public final synchronized void shutdown() {
      // The flag turns repeat calls into no-ops, so several callbacks that each find the loader
      // gone shut down only once.
      if (!this.shutdownFlag) {
         this.shutdownFlag = true;
         Context context = this.context;
         if (context != null) {
            context.unregisterComponentCallbacks(this);
         }

         ConnectivityMonitor monitor = this.connectivityMonitor;
         if (monitor != null) {
            monitor.shutdown();
         }

         this.owner.clear();
      }

   }

   @Override
   public final synchronized void onConfigurationChanged(Configuration newConfig) {
      // A configuration change only checks that the loader still exists.
      DefaultImageLoader imageLoader = (DefaultImageLoader)this.owner.get();
      Unit unit;
      if (imageLoader != null) {
         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      if (unit == null) {
         this.shutdown();
      }

   }

   @Override
   public final synchronized void onLowMemory() {
      // Low memory is passed on as trim level 80, which is
      // ComponentCallbacks2.TRIM_MEMORY_COMPLETE.
      this.onTrimMemory(80);
   }

   @Override
   public final synchronized void onTrimMemory(int level) {
      DefaultImageLoader imageLoader = (DefaultImageLoader)this.owner.get();
      Unit unit;
      if (imageLoader != null) {
         ImageCaches caches = (ImageCaches)imageLoader.memoryCaches.getValue();
         // When memoryCaches gives null nothing is trimmed, but the loader still counts as alive
         // and no shutdown follows.
         if (caches != null) {
            caches.primary.trimMemory(level);
            caches.secondary.trimMemory(level);
         }

         unit = Unit.INSTANCE;
      } else {
         unit = null;
      }

      if (unit == null) {
         this.shutdown();
      }

   }
}
