/*
 * Stores app settings in the store from SecuredPreferenceStore.getSharedInstance(), with one
 * string key per value. Simple values go in directly as strings, ints, longs or booleans. Models
 * and lists are converted to JSON with Gson on write and parsed back on read, and getters fall
 * back to fixed defaults when nothing is stored. Cache bookkeeping keeps one timestamp entry per
 * class name plus one JSON map from class name to cache key, and both are updated by
 * read-modify-write. The device id is the only value also copied into a plain SharedPreferences
 * file, so it survives clearPreferences.
 */
package com.zensanor.data.local.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zensanor.data.models.pojo.UserConfig
import com.zensanor.data.models.retrofitted.EventConfigModel
import com.zensanor.data.models.retrofitted.config.ApiSettings
import com.zensanor.data.models.retrofitted.config.FusionConfigModel
import com.zensanor.data.models.retrofitted.config.ThemeSettings
import com.zensanor.data.models.retrofitted.objects.filters.FilterType
import com.zensanor.utils.crypto.prefs.SecuredPreferenceStore
import java.util.Calendar
import java.util.Date
import java.util.UUID

/**
 * The context is used only by getDeviceId, to open the PERSIST SharedPreferences file.
 */
class AppPreferencesImpl(
    private val context: Context, prefFileName: String,
) : AppPreferences {

    /**
     * These strings are the storage key names; renaming one leaves values already saved under the
     * old name unreachable.
     */
    private val apiEventModelKey = "PREF_API_EVENT_MODEL"
    private val fusionModelKey = "PREF_FUSION_MODEL"
    private val colorConfigKey = "PREF_COLOR_CONFIG"
    private val eventInfoKey = "PREF_EVENT_INFO"
    private val loginInfoKey = "PREF_LOGIN_INFO"
    private val sidebarInfoKey = "PREF_SIDEBAR_INFO"
    private val fontArrayKey = "PREF_FONT_ARRAY"
    private val homepageConfigKey = "PREF_HOMEPAGE_CONFIG"
    private val userConfigKey = "PREF_USER_CONFIG"
    private val apiInfoModelKey = "PREF_API_INFO_MODEL"
    private val baseUrlKey = "PREF_BASE_URL"
    private val apiUrlKey = "PREF_API_URL"
    private val userIdKey = "PREF_USER_ID"
    private val bmsUserIdKey = "PREF_BMS_USER_ID"
    private val lastVersionKey = "PREF_LAST_VERSION"
    private val onboardedKey = "PREF_ONBOARDED"
    private val fontsKey = "PREF_FONTS"
    private val loginTimestampKey = "PREF_LOGIN_TIMESTAMP"
    private val firstLoginKey = "PREF_FIRST_LOGIN"
    private val autoLoginUrlKey = "PREF_AUTO_LOGIN_URL"

    private val oneSignalTagsKey = "PREF_ONE_SIGNAL_TAGS"
    private val eventConfigKey = "PREF_EVENT_CONFIG"
    private val languagesKey = "PREF_LANGUAGES"
    private val speakerProfileUrlKey = "PREF_SPEAKER_PROFILE_URL"
    private val authTokenKey = "PREF_AUTH_TOKEN"
    private val deviceIdKey = "PREF_DEVICE_ID"
    private val themeInfoKey = "PREF_THEME_INFO"
    private val filtersKey = "PREF_FILTERS"
    private val cachedImagesKey = "PREF_CACHED_IMAGES"
    private val stepsKey = "PREF_STEPS"
    private val storedCachesKey = "PREF_STORED_CACHES"
    private val pastLoginsKey = "PREF_PAST_LOGINS"
    private val cacheKeysKey = "PREF_CACHE_KEYS"
    private val notificationsEnabledKey = "PREF_NOTIFICATIONS_ENABLED"
    private val fastpassSerialKey = "PREF_FASTPASS_SERIAL"
    private val fastpassJsonKey = "PREF_FASTPASS_JSON"
    private val loggedInKey = "PREF_LOGGED_IN"
    private val commentPhotoUrlKey = "PREF_COMMENT_PHOTO_URL"
    private val commentUserPhotoUrlKey = "PREF_COMMENT_USER_PHOTO_URL"
    private val encryptionKeyKey = "PREF_ENCRYPTION_KEY"
    private val analyticsEnabledKey = "PREF_ANALYTICS_ENABLED"
    private val seenNotificationsKey = "PREF_SEEN_NOTIFICATIONS"

    /**
     * Fetched once when the object is built; every getter and setter below reads and writes
     * through this store.
     */
    private val preferenceStore: SecuredPreferenceStore =
        SecuredPreferenceStore.getSharedInstance()

    /**
     * Returns 0 until setLastVersion has stored a value.
     */
    override fun getLastVersion(): Int {
        return preferenceStore.getInt(lastVersionKey, 0)
    }

    override fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        preferenceStore.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun getCommentUserPhotoUrl(): String {
        return preferenceStore.getString(commentUserPhotoUrlKey, "")!!
    }

    override fun setCommentUserPhotoUrl(url: String) {
        preferenceStore
            .edit()
            .putString(commentUserPhotoUrlKey, url)
            .apply()
    }

    override fun getCommentPhotoUrl(): String {
        return preferenceStore.getString(commentPhotoUrlKey, "")!!
    }

    override fun setCommentPhotoUrl(url: String) {
        preferenceStore
            .edit()
            .putString(commentPhotoUrlKey, url)
            .apply()
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        preferenceStore
            .edit()
            .putBoolean(loggedInKey, loggedIn)
            .apply()
    }

    override fun getFastpassJson(): String {
        return preferenceStore.getString(fastpassJsonKey, "")!!
    }

    override fun setFastpassJson(json: String) {
        preferenceStore
            .edit()
            .putString(fastpassJsonKey, json)
            .apply()
    }

    override fun setFastpassSerial(id: String) {
        preferenceStore
            .edit()
            .putString(fastpassSerialKey, id)
            .apply()
    }

    override fun getFastpassSerial(): String {
        return preferenceStore.getString(fastpassSerialKey, "")!!
    }

    override fun setNotificationsEnabled(enabled: Boolean) {
        preferenceStore.edit().putBoolean(notificationsEnabledKey, enabled).apply()
    }

    override fun isNotificationsEnabled(): Boolean {
        // Defaults to true, so notifications count as enabled until setNotificationsEnabled(false)
        // is called.
        return preferenceStore.getBoolean(notificationsEnabledKey, true)
    }

    /**
     * The key is storedCachesKey followed by className, so "Speaker" writes
     * PREF_STORED_CACHESSpeaker; getCacheTimestamp reads the same combined key.
     */
    override fun saveCacheTimestamp(className: String) {
        preferenceStore
            .edit()
            .putLong(storedCachesKey + className, Date().time)
            .commit()
    }

    /**
     * All cache keys live in one JSON object under cacheKeysKey, mapping class name to key. This
     * method reads that object, sets one entry and writes it back. For example, stored {"A":"k1"}
     * plus saveCacheKey("B","k2") gives {"A":"k1","B":"k2"}, and saving "A" again replaces k1.
     */
    override fun saveCacheKey(className: String, key: String) {
        val keys = preferenceStore.getString(cacheKeysKey, "")
        val gson = Gson()
        if (!keys.isNullOrEmpty()) {
            var allKeys: MutableMap<String?, String?>?
            try {
                allKeys = gson.fromJson(
                    keys, object : TypeToken<HashMap<String?, String?>?>() {}.type
                )
                allKeys!!.set(className, key)
                preferenceStore.edit()
                    .putString(cacheKeysKey, gson.toJson(allKeys))
                    .apply()
            } catch (e: Exception) {
                // If the stored JSON cannot be parsed, the exception is only printed and nothing
                // is written, so the old string stays and this key is not saved.
                e.printStackTrace()
            }
        } else {
            // No map is stored yet, so start a new one holding only this entry.
            val allKeys = HashMap<String?, String?>()
                .apply {
                    put(className, key)
                }
            preferenceStore.edit()
                .putString(cacheKeysKey, gson.toJson(allKeys))
                .apply()
        }
    }

    /**
     * Returns null when no map is stored, when the JSON cannot be parsed, when className has no
     * entry, or when its entry is an empty string; only a non-empty key comes back.
     */
    override fun getCacheKey(className: String): String? {
        val keys = preferenceStore.getString(cacheKeysKey, "")
        if (!keys.isNullOrEmpty()) {
            return try {
                Gson()
                    .fromJson<MutableMap<String?, String?>>(
                        keys, object : TypeToken<HashMap<String?, String?>?>() {}.type
                    )[className].takeIf { it?.isNotEmpty() == true }
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    /**
     * Never null: a class with no saved time reads as 0 millis, so Date(0) at the Unix epoch,
     * which is older than any real save time.
     */
    override fun getCacheTimestamp(className: String): Date? {
        val millis = preferenceStore.getLong(storedCachesKey + className, 0)
        return Date(millis)
    }

    override fun setSteps(steps: Int) {
        preferenceStore
            .edit()
            .putInt(stepsKey, steps)
            .commit()
    }

    /**
     * Reads the whole stored list, appends path only if it is absent, and writes the full list
     * back. For example, [a] plus a stays [a], and [a] plus b gives [a, b].
     */
    override fun addCachedImage(path: String) {
        val cached = loadCachedImages()
        if (!cached.contains(path)) cached.add(path)
        val t = object : TypeToken<ArrayList<String?>?>() {}.type
        val json = Gson().toJson(cached, t)
        preferenceStore
            .edit()
            .putString(cachedImagesKey, json)
            .commit()
    }

    /**
     * With nothing stored, the "" default makes Gson return null, so a new mutable ArrayList is
     * returned instead; addCachedImage relies on that list being mutable.
     */
    private fun loadCachedImages(): ArrayList<String> {
        val t = object : TypeToken<ArrayList<String?>?>() {}.type
        val json = preferenceStore.getString(cachedImagesKey, "")
        return Gson().fromJson<ArrayList<String>>(json, t) ?: ArrayList()
    }

    override fun getCachedImages(): List<String> {
        return loadCachedImages()
    }

    /**
     * Returns an empty list when no filters were saved; setFilters writes the JSON with the same
     * List<FilterType> type token.
     */
    override fun getFilters(): List<FilterType> {
        val t = object : TypeToken<List<FilterType?>?>() {}.type
        val filters = preferenceStore.getString(filtersKey, "")
        return Gson().fromJson<List<FilterType>>(filters, t) ?: ArrayList()
    }

    override fun setFilters(filterTypes: ArrayList<FilterType>) {
        val t = object : TypeToken<List<FilterType?>?>() {}.type
        val filters = Gson().toJson(filterTypes, t)
        preferenceStore
            .edit()
            .putString(filtersKey, filters)
            .apply()
    }

    /**
     * Gson returns null for the empty default, so this gives null before setThemeSettings has run.
     */
    override fun getThemeSettings(): ThemeSettings? {
        val themeSettingsJson = preferenceStore.getString(themeInfoKey, "")
        return Gson().fromJson(themeSettingsJson, ThemeSettings::class.java)
    }

    override fun setThemeSettings(themeSettings: ThemeSettings) {
        val themeSettingsJson = Gson().toJson(themeSettings, ThemeSettings::class.java)
        preferenceStore
            .edit()
            .putString(themeInfoKey, themeSettingsJson)
            .apply()
    }

    override fun getAuthToken(): String {
        return preferenceStore.getString(authTokenKey, "")!!
    }

    override fun setAuthToken(token: String) {
        preferenceStore.edit().putString(authTokenKey, token).apply()
    }

    override fun getSpeakerProfileUrl(): String {
        return preferenceStore.getString(speakerProfileUrlKey, "")!!
    }

    override fun setSpeakerProfileUrl(url: String) {
        preferenceStore
            .edit()
            .putString(speakerProfileUrlKey, url).apply()
    }

    override fun setOneSignalTags(tags: String) {
        preferenceStore
            .edit()
            .putString(oneSignalTagsKey, tags).apply()
    }

    /**
     * Returns "" until setApiUrl has stored a URL.
     */
    override fun getApiUrl(): String {
        return preferenceStore.getString(apiUrlKey, "")!!
    }

    override fun setApiUrl(url: String) {
        preferenceStore.edit().putString(apiUrlKey, url).apply()
    }

    override fun setEventConfig(model: EventConfigModel) {
        val intentJson = Gson().toJson(model, EventConfigModel::class.java)
        preferenceStore
            .edit()
            .putString(eventConfigKey, intentJson).apply()
    }

    override fun getBaseUrl(): String {
        return preferenceStore.getString(baseUrlKey, "")!!
    }

    override fun setBaseUrl(url: String) {
        preferenceStore.edit().putString(baseUrlKey, url).commit()
    }

    override fun setLastVersion(value: Int) {
        preferenceStore.edit().putInt(lastVersionKey, value).apply()
    }

    override fun setLoginTimestamp(value: Long) {
        preferenceStore.edit().putLong(loginTimestampKey, value).apply()
    }

    /**
     * With no saved login time, the default is worked out fresh on each call as now minus five
     * days. A call made on day 10 therefore returns day 5 in millis, and the value keeps moving
     * with the clock until setLoginTimestamp is called.
     */
    override fun getLoginTimestamp(): Long {
        val defaultTime = Calendar.getInstance()
        defaultTime.time = Date(System.currentTimeMillis())
        defaultTime.add(Calendar.DAY_OF_MONTH, -5)
        return preferenceStore.getLong(loginTimestampKey, defaultTime.timeInMillis)
    }

    /**
     * Removes every entry in the secured store, including the copy of the device id, the cache-key
     * map and the cache timestamps. The PERSIST file read by getDeviceId is left alone, so the
     * same device id is restored on the next getDeviceId call.
     */
    @SuppressLint("ApplySharedPref")
    override fun clearPreferences() {
        preferenceStore
            .edit()
            .clear()
            .commit()
    }

    /**
     * Defaults to false; setOnboarded only ever writes true, so after it runs this returns true
     * until clearPreferences clears the store.
     */
    override fun isOnboarded(): Boolean? {
        return preferenceStore.getBoolean(onboardedKey, false)
    }

    override fun setOnboarded() {
        preferenceStore.edit().putBoolean(onboardedKey, true).apply()
    }

    override fun getFonts(): List<String> {
        val t = object : TypeToken<List<String?>?>() {}.type
        val fontArray = preferenceStore.getString(fontsKey, "")
        // No stored fonts gives null from Gson, so the fallback returns an empty list.
        val fonts: MutableList<String> = Gson().fromJson<MutableList<String>>(fontArray, t) ?: mutableListOf()
        return fonts
    }

    override fun setFonts(paths: List<String>) {
        val t = object : TypeToken<List<String?>?>() {}.type
        val fontArray = Gson().toJson(paths, t)
        preferenceStore.edit().putString(fontsKey, fontArray).apply()
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    override fun getUserId(): Int {
        return preferenceStore.getInt(userIdKey, 0)
    }

    override fun setUserId(userId: Int) {
        preferenceStore.edit().putInt(userIdKey, userId).apply()
    }

    override fun getBmsUserId(): Int {
        return preferenceStore.getInt(bmsUserIdKey, 0)
    }

    override fun setBmsUserId(bmsUserId: Int) {
        preferenceStore.edit().putInt(bmsUserIdKey, bmsUserId).apply()
    }

    /**
     * Unlike getUserConfig and getApiSettings, this turns any exception from parsing the stored
     * JSON into null.
     */
    override fun getFusionConfig(): FusionConfigModel? {
        try {
            val fusionConfigJson = preferenceStore.getString(fusionModelKey, "")
            return Gson().fromJson(fusionConfigJson, FusionConfigModel::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Gson writes a null model as the JSON text null, which getFusionConfig parses back to null.
     */
    override fun setFusionConfig(model: FusionConfigModel?) {
        val json = Gson().toJson(model, FusionConfigModel::class.java)
        preferenceStore.edit().putString(fusionModelKey, json).apply()
    }

    override fun setUserConfig(userConfig: UserConfig) {
        val json = Gson().toJson(userConfig, UserConfig::class.java)
        preferenceStore.edit().putString(userConfigKey, json).apply()
    }

    /**
     * Returns null before setUserConfig has stored anything; a stored value that is not valid JSON
     * raises a Gson exception to the caller.
     */
    override fun getUserConfig(): UserConfig? {
        val userData = preferenceStore.getString(userConfigKey, "")
        return Gson().fromJson(userData, UserConfig::class.java)
    }

    /**
     * Like getThemeSettings, an unset value gives null.
     */
    override fun getApiSettings(): ApiSettings? {
        val apiInfo = preferenceStore.getString(apiInfoModelKey, "")
        return Gson().fromJson(apiInfo, ApiSettings::class.java)
    }

    override fun setApiSettings(apiSettings: ApiSettings) {
        val json = Gson().toJson(apiSettings, ApiSettings::class.java)
        preferenceStore.edit().putString(apiInfoModelKey, json).apply()
    }

    /**
     * Looks up the id in three places: the secured store, then the PERSIST SharedPreferences file,
     * then a new random UUID. An id found in PERSIST is copied into the secured store. A new UUID
     * is written to both, so later calls take the first branch and the id stays the same.
     */
    override fun getDeviceId(): String {
        var deviceId = preferenceStore.getString(deviceIdKey, "")!!
        if (deviceId.isEmpty()) {
            val lastDeviceId = context.getSharedPreferences("PERSIST", Context.MODE_PRIVATE)
            val persistedDeviceId = lastDeviceId.getString("PREF_DEVICE_ID", "")
            if (persistedDeviceId != null && persistedDeviceId.isNotEmpty()) {
                // This literal key matches deviceIdKey, so the copy is what the first lookup finds
                // on the next call.
                preferenceStore.edit().putString("PREF_DEVICE_ID", persistedDeviceId).commit()
                return persistedDeviceId
            }
            // Neither store has an id, so a random UUID string is created once and saved in both
            // places.
            deviceId = UUID.randomUUID().toString()
            lastDeviceId.edit().putString("PREF_DEVICE_ID", deviceId).apply()
            preferenceStore.edit().putString("PREF_DEVICE_ID", deviceId).commit()
        }
        return deviceId
    }

    override fun getAutoLoginUrl(): String {
        return preferenceStore.getString(autoLoginUrlKey, "")!!
    }

    override fun setAutoLoginUrl(url: String) {
        preferenceStore.edit().putString(autoLoginUrlKey, url).commit()
    }

    override fun resetFirstLogin() {
        preferenceStore.edit().putBoolean(firstLoginKey, false).apply()
    }

    override fun isFirstLogin(): Boolean {
        // Defaults to true until resetFirstLogin writes false.
        return preferenceStore.getBoolean(firstLoginKey, true)
    }

    override fun saveEncryptionKey(key: String) {
        preferenceStore.edit().putString(encryptionKeyKey, key).apply()
    }

    override fun setAnalyticsEnabled(enabled: Boolean) {
        preferenceStore.edit().putBoolean(analyticsEnabledKey, enabled).apply()
    }

    /**
     * Returns false when no value is stored under seenNotificationsKey.
     */
    override fun hasSeenNotifications(): Boolean {
        return preferenceStore.getBoolean(seenNotificationsKey, false)
    }
}
