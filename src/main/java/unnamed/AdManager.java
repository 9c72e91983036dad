/*
 * Shows Facebook and AdMob interstitials, and a Facebook banner that falls back to an AdMob
 * banner. The constructor creates both interstitials and starts loading them. loadInterstitial,
 * showInterstitial and showAd then show whichever network reports a loaded ad; when neither is
 * ready, they post a runnable on a Handler that checks again after retryDelayMs. The listener and
 * runnable classes read the package-visible fields (context, admobRequest and both interstitials)
 * to reload an ad, fall back to the other network or launch the pending intent. The static
 * directLaunchDisabled flag decides whether an intent starts before the ad (true) or through
 * startIntent afterwards (false).
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.christmasphotoeditor.R;

public final class AdManager {
  /**
   * While true, the show methods start the intent before any ad and startIntent launches nothing;
   * no code in this class assigns it.
   */
  private static boolean directLaunchDisabled = true;
  private static boolean adsBlocked;
  Context context;

  AdmobRequest admobRequest;
  InterstitialManager admobInterstitial;
  com.facebook.ads.InterstitialAd fbInterstitial;

  /**
   * Wait before the posted runnables check the ad states again; loadInterstitial, showInterstitial
   * and showAd all use it.
   */
  private int retryDelayMs = 2500;

  /**
   * Returns true as soon as any network from getAllNetworkInfo is CONNECTED; a missing
   * ConnectivityManager or a null array counts as offline.
   */
  public static boolean isNetworkAvailable( Context ctx) {
    ConnectivityManager cManager = (ConnectivityManager)
            ctx.getSystemService( Context.CONNECTIVITY_SERVICE );
    if ( cManager != null ) {
      NetworkInfo[] ninfos = cManager.getAllNetworkInfo();
      if ( ninfos != null ) {
        for ( int i = 0; i < ninfos.length; i++ ) {
          if ( ninfos[ i ].getState() == NetworkInfo.State.CONNECTED ) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Builds both interstitials from string resources and one AdRequest that every later AdMob load
   * reuses, then starts loading right away so ads may be ready by the first show call.
   */
  public AdManager( Context ctx ) {
    context = ctx;
    fbInterstitial = new com.facebook.ads.InterstitialAd( context, ctx.getString( R.string.fb_interstitial_id ) );
    admobInterstitial = new InterstitialManager( context );
    admobInterstitial.setAdUnitId( ctx.getString( R.string.admob_interstitial_id ) );
    AdRequestBuilder builder = new AdRequestBuilder();
    admobRequest = builder.build();
    loadAds();
  }

  // Logging is disabled.
  public static void logMessage( Context ctx, String msg ) {
  }

  /**
   * Starts a load on both networks; callers then poll adLoaded and adState.isLoaded() to see which
   * one finished.
   */
  public final void loadAds() {
    fbInterstitial.loadAd();
    admobInterstitial.loadAd( admobRequest );
  }

  /**
   * Shows an ad that is not tied to any navigation; when offline, or when directLaunchDisabled is
   * false, it does nothing.
   */
  public final void loadInterstitial() {
    if ( isNetworkAvailable( context ) && directLaunchDisabled ) {
      if ( fbInterstitial.adLoaded ) {
        fbInterstitial.show();
        // This callback reloads the Facebook ad when it is dismissed and falls back to AdMob on an
        // error.
        fbInterstitial.adListener = new FbInterstitialCallback( this );
      } else {
        // When fbInterstitial.adLoaded is false, the check is retried once after retryDelayMs
        // (2500 ms) by InterstitialRunnable.
        new Handler().postDelayed( new InterstitialRunnable( this ), retryDelayMs );
      }
    }
  }

  /**
   * Facebook-first navigation. Offline, the intent is launched directly. Online, a loaded Facebook
   * ad is shown at once; otherwise DelayedShowRunnableB retries after retryDelayMs, trying
   * Facebook and then AdMob.
   */
  public final void showInterstitial( Intent intent ) {
    if ( !isNetworkAvailable( context ) ) {
      // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an Activity.
      intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
      context.startActivity( intent );
    } else {
      // With the flag true, the intent starts first and the ad shows over the new screen; the
      // later startIntent calls then skip launching.
      if ( directLaunchDisabled ) {
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity( intent );
      }
      if ( fbInterstitial.adLoaded ) {
        showFbInterstitial( intent );
      } else {
        // The dialog cannot be cancelled, so it stays up until the runnable dismisses it; it is
        // shown only when the intent has not been launched yet, to cover the wait.
        ProgressDialog prog = new ProgressDialog( context, R.style.ProgressTheme );
        prog.setCancelable( false );
        if ( !directLaunchDisabled ) {
          prog.show();
        }
        new Handler().postDelayed( new DelayedShowRunnableB( this, intent, prog ), retryDelayMs );
      }
    }
  }

  /**
   * Shows the loaded AdMob ad and attaches an AdmobInterstitialListener that holds the intent for
   * the ad's later events.
   */
  final void showAdmobInterstitial( Intent intent ) {
    admobInterstitial.show();
    admobInterstitial.setAdListener( new AdmobInterstitialListener( this, intent ) );
  }

  /**
   * Shows the loaded Facebook ad and attaches a FacebookInterstitialListener that holds the intent
   * for the ad's later events.
   */
  final void showFbInterstitial( Intent intent ) {
    fbInterstitial.show();
    fbInterstitial.adListener = new FacebookInterstitialListener( this, intent );
  }

  // Shows the Facebook interstitial if loaded, otherwise reloads it and launches the intent.
  static void showFbInterstitialOrLaunch( AdManager manager, Intent intent ) {
    if ( manager.fbInterstitial.adLoaded ) {
      manager.fbInterstitial.show();
    } else {
      // Reloading before launching gives the next show call a chance at a loaded ad.
      manager.fbInterstitial.loadAd();
      manager.startIntent( intent );
    }
    // The listener is set after both branches, so the shown or reloading ad reports to
    // FacebookInterstitialSilentListener.
    manager.fbInterstitial.adListener = new FacebookInterstitialSilentListener( manager, intent );
  }

  /**
   * Launches only when directLaunchDisabled is false; when it is true, the show methods have
   * already started the intent before the ad.
   */
  final void startIntent( Intent intent ) {
    if ( !directLaunchDisabled ) {
      intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
      context.startActivity( intent );
    }
  }

  // Shows the AdMob interstitial if loaded, otherwise reloads it and launches the intent.
  static void showAdmobInterstitialOrLaunch( AdManager manager, Intent intent ) {
    if ( manager.admobInterstitial.adState.isLoaded() ) {
      manager.admobInterstitial.show();
    } else {
      manager.admobInterstitial.loadAd( manager.admobRequest );
      manager.startIntent( intent );
    }
    // The listener is attached on both paths, after either the show or the reload.
    manager.admobInterstitial.setAdListener( new AdmobAdClosedListener( manager, intent ) );
  }

  /**
   * AdMob-first twin of showInterstitial, with the same offline and early-launch rules: a loaded
   * AdMob ad shows at once, and DelayedShowRunnable retries AdMob and then Facebook.
   */
  public final void showAd( Intent intent ) {
    if ( !isNetworkAvailable( context ) ) {
      intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
      context.startActivity( intent );
    } else {
      if ( directLaunchDisabled ) {
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
        context.startActivity( intent );
      }
      if ( admobInterstitial.adState.isLoaded() ) {
        showAdmobInterstitial( intent );
      } else {
        ProgressDialog prog = new ProgressDialog( context, R.style.ProgressTheme );
        prog.setCancelable( false );
        if ( !directLaunchDisabled ) {
          prog.show();
        }
        new Handler().postDelayed( new DelayedShowRunnable( this, intent, prog ), retryDelayMs );
      }
    }
  }

  /**
   * Adds a Facebook banner to container and starts its load. BannerAdListener later shows the
   * container on success, or loads the AdMob banner on an error.
   */
  public final void loadBanner( LinearLayout container, AdView view ) {
    com.facebook.ads.AdView fbAd = new com.facebook.ads.AdView( context, context.getString( R.string.fb_banner_id ),
                                    AdSize.BANNER_HEIGHT_50 );
    container.addView( fbAd );
    // A first load goes straight to the loader and sets loadStarted; a repeat load resets the
    // loader first.
    if ( !fbAd.loadStarted ) {
      fbAd.loader.loadAd( (String) null );
      fbAd.loadStarted = true;
    } else {
      if ( fbAd.loader != null ) {
        BannerAdView loader = fbAd.loader;
        loader.reset();
        loader.loadAd( (String) null );
      }
    }
    // Both views stay hidden until a network reports a loaded banner, so no empty strip is shown.
    container.setVisibility( View.GONE );
    view.setVisibility( View.GONE );
    fbAd.setAdListener( new BannerAdListener( this, view, container ) );
  }
}
