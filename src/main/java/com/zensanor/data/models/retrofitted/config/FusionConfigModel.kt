/*
 * Top-level configuration tree read by Gson, where each JSON section such as colors, agenda, maps
 * or sidebar lands in its own node object. The model is Serializable, so the whole tree can be
 * stored or passed between components. Node properties have private setters, so outside code can
 * only read them, and they are filled by reflection during deserialization. A section absent from
 * the JSON leaves its node null, so every reader must null-check the node it uses.
 */
package com.zensanor.data.models.retrofitted.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zensanor.data.models.retrofitted.config.nodes.AttendeePageConfig
import com.zensanor.data.models.retrofitted.config.nodes.BottomBannerConfig
import com.zensanor.data.models.retrofitted.config.nodes.ColorConfig
import com.zensanor.data.models.retrofitted.config.nodes.EventConfig
import com.zensanor.data.models.retrofitted.config.nodes.FastPassConfig
import com.zensanor.data.models.retrofitted.config.nodes.GeneralInfoPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.HomePageConfig
import com.zensanor.data.models.retrofitted.config.nodes.LoginPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.NavigationDrawerConfig
import com.zensanor.data.models.retrofitted.config.nodes.NotificationPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.agenda.AgendaPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.feed.ConvoWallConfig
import com.zensanor.data.models.retrofitted.config.nodes.maps.MapsPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.speakers.SpeakerPageConfig
import com.zensanor.data.models.retrofitted.config.nodes.sponsors.SponsorPageConfig

import java.io.Serializable
import java.util.ArrayList

class FusionConfigModel: Serializable {

    companion object {
        var CLASS_NAME = FusionConfigModel::class.java.simpleName
    }

    var CLASS_NAME = "FusionConfigModel"

    /**
     * Starts as an empty list rather than null, so a config without "fonts" still yields an
     * iterable value. When the key is present, the parsed list replaces it.
     */
    @Expose
    @SerializedName("fonts")
    var fontUrls: ArrayList<String> = ArrayList()

    /**
     * The private setter leaves reflection-based deserialization as the only way to fill this node
     * from outside the class.
     */
    @Expose
    @SerializedName("colors")
    var colorConfig: ColorConfig? = null
        private set

    @Expose
    @SerializedName("homePageAppearance")
    var homePageConfig: HomePageConfig? =null
        private set

    @Expose
    @SerializedName("agenda")
    var agendaPageConfig: AgendaPageConfig?= null
        private set

    @Expose
    @SerializedName("maps")
    var mapsPageConfig: MapsPageConfig? = null
        private set

    @Expose
    @SerializedName("sidebar")
    var navigationDrawerConfig: NavigationDrawerConfig? = null
        private set

    @Expose
    @SerializedName("notifications")
    var notificationPageConfig: NotificationPageConfig? = null
        private set

    @Expose
    @SerializedName("feed")
    var convoWallConfig: ConvoWallConfig? = null
        private set

    @Expose
    @SerializedName("eventInformation")
    var eventConfigModel: EventConfig? = null
        private set

    @Expose
    @SerializedName("generalInfo")
    var generalInfoPageConfig: GeneralInfoPageConfig? = null
        private set

    @Expose
    @SerializedName("attendees")
    var attendeesTheme: AttendeePageConfig? = null
        private set

    /**
     * Its key uses an MTP_ prefix, unlike the other section keys. Null means the flag was absent,
     * which callers must treat separately from false.
     */
    @Expose
    @SerializedName("MTP_FetchAllUsers")
    var fetchAllUsers: Boolean? = null
        private set

    @Expose
    @SerializedName("speakers")
    var speakerPageConfig: SpeakerPageConfig? = null
        private set

    @Expose
    @SerializedName("sponsors")
    var sponsorPageConfig: SponsorPageConfig? = null
        private set

    @Expose
    @SerializedName("login")
    var loginPageConfig: LoginPageConfig? = null
        private set

    @Expose
    @SerializedName("fastpass")
    var fastPassConfig: FastPassConfig? = null
        private set

    /**
     * Nullable Int, so a missing key stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("themeUpdated")
    var themeUpdated: Int? = null
        private set

    @Expose
    var bottomBanner: BottomBannerConfig? = null
        private set
}
