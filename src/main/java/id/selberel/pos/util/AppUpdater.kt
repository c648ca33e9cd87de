package id.selberel.pos.util

/** The app's updater object; its download progress is MigrationAssistant.DownloadProgress. Callers only name the object. */
object AppUpdater
