/*
 * Declares the app's saved settings: login and user identity, server URLs, configuration models,
 * cache bookkeeping and feature flags. Callers depend on this contract, and AppPreferencesImpl
 * stores each value in one preference store. Most members come in get/set pairs that share a
 * storage key. A getter returns its default until the matching setter has run.
 */
package com.zensanor.data.local.prefs

import android.content.SharedPreferences
import com.zensanor.data.models.pojo.UserConfig
import com.zensanor.data.models.retrofitted.EventConfigModel
import com.zensanor.data.models.retrofitted.config.ApiSettings
import com.zensanor.data.models.retrofitted.config.FusionConfigModel
import com.zensanor.data.models.retrofitted.config.ThemeSettings
import com.zensanor.data.models.retrofitted.objects.filters.FilterType
import java.util.Date

interface AppPreferences {

    fun getFastpassJson(): String

    fun getLastVersion(): Int

    fun setLastVersion(value: Int)
    fun setLoginTimestamp(value: Long)

    /**
     * The listener is attached to the same store that every setter in AppPreferencesImpl writes
     * to, so it hears changes made through this interface.
     */
    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    fun setUserConfig(userConfig: UserConfig)
    fun setEventConfig(model: EventConfigModel)
    fun setApiSettings(apiSettings: ApiSettings)
    /**
     * Accepts null; the implementation stores it so that getFusionConfig later returns null.
     */
    fun setFusionConfig(model: FusionConfigModel?)
    fun setThemeSettings(themeSettings: ThemeSettings)

    // Timestamps of caches
    fun saveCacheTimestamp(className: String)
    fun saveCacheKey(className: String, key: String)
    fun setFilters(filterTypes: ArrayList<FilterType>)
    fun setFonts(paths: List<String>)
    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * AppPreferencesImpl returns Date(0) rather than null when nothing was saved for className.
     */
    fun getCacheTimestamp(className: String): Date?
    fun clearPreferences()
    fun setUserId(userId: Int)
    fun setLoggedIn(loggedIn: Boolean)

    /**
     * Returns null when the stored key for className is an empty string, as well as when there is
     * none.
     */
    fun getCacheKey(className: String): String?
    fun setBmsUserId(bmsUserId: Int)

    fun isNotificationsEnabled(): Boolean

    fun getLoginTimestamp(): Long

    fun setSteps(steps: Int)
    fun setCommentPhotoUrl(url: String)

    fun getFusionConfig(): FusionConfigModel?

    fun setCommentUserPhotoUrl(url: String)

    fun getCommentPhotoUrl(): String

    fun setAuthToken(token: String)

    fun getCommentUserPhotoUrl(): String

    fun setSpeakerProfileUrl(url: String)

    fun getFilters(): List<FilterType>

    fun setOneSignalTags(tags: String)

    fun getAuthToken(): String

    fun addCachedImage(path: String)

    fun getDeviceId(): String

    fun setApiUrl(url: String)

    fun getSpeakerProfileUrl(): String

    fun setBaseUrl(url: String)

    /**
     * The type is nullable, but the implementation returns false until setOnboarded has run.
     */
    fun isOnboarded(): Boolean?

    fun setAutoLoginUrl(url: String)

    fun setOnboarded()

    fun setFastpassSerial(id: String)

    fun getUserConfig(): UserConfig?

    fun setFastpassJson(json: String)

    fun getApiSettings(): ApiSettings?

    fun getThemeSettings(): ThemeSettings?

    fun getFonts(): List<String>

    fun getCachedImages(): List<String>

    fun getUserId(): Int

    fun getBmsUserId(): Int

    fun getApiUrl(): String

    fun getBaseUrl(): String

    /**
     * Marks the first login as done; isFirstLogin returns true until this is called.
     */
    fun resetFirstLogin()

    fun isFirstLogin(): Boolean

    fun getAutoLoginUrl(): String

    fun getFastpassSerial(): String

    fun saveEncryptionKey(key: String)

    fun setAnalyticsEnabled(enabled: Boolean)

    fun hasSeenNotifications(): Boolean
}
