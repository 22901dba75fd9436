package ads;

/**
 * The app's ad placements. Each name is the key of the placement's entry in the remote "ad_config"
 * list (AppState.featureLimits), which AdConfigs.lookUp looks up.
 */
public enum AdActionType {
    SPLASH_APP_OPEN_AD,
    SPLASH_BOTTOM_BANNER,
    ONBOARDING_INTERSTITIAL,
    ONBOARDING_BOTTOM_NATIVE,
    LANGUAGE_INTERSTITIAL,
    LANGUAGE_BOTTOM_NATIVE,
    HOME_BANNER,
    HOME_LIST_NATIVE,
    HOME_FILE_CLICK_INTERSTITIAL,
    SEARCH_TOP_BANNER,
    EXIT_TOP_NATIVE,
    FILE_VIEWER_BOTTOM_BANNER,
    FILE_VIEWER_BACK_PRESS_INTER
}
