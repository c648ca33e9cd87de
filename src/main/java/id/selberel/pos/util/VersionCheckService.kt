package id.selberel.pos.util

/** The app's update check (ProductPricingScreens kind 5 hands it to its check action); no check is served yet. */
class VersionCheckService
