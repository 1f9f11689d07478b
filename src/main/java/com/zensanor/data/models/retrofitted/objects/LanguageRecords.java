/*
 * Wraps a JSON list of language entries stored under the key RECORDS, each entry holding an ID and
 * a display name. getLanguageForId resolves an ID to its entry.
 */
package com.zensanor.data.models.retrofitted.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;

public class LanguageRecords implements Serializable
{

    @Expose
    private ArrayList<Language> RECORDS;

    public ArrayList<Language> getRecords() {
        return RECORDS != null ? RECORDS : new ArrayList<>();
    }

    public Language getLanguageForId(String locationID) {
        // Uses getRecords(), so a null RECORDS gives the English fallback below.
        for (Language language : getRecords()) {
            // The comparison ignores case, and the first match in list order is returned, so
            // duplicate IDs resolve to the earliest record.
            if (language.getLangID().equalsIgnoreCase(locationID)) {
                return language;
            }
        }

        return new Language("1", "English");
    }

    /**
     * This is a non-static inner class, so each Language holds a reference to its enclosing
     * LanguageRecords, and creating one needs such an instance.
     */
    public class Language implements Serializable
    {

        @Expose
        private String langID;
        @Expose
        private String language;

        public Language(String langID, String language) {
            this.langID = langID;
            this.language = language;
        }

        public String getLangID() {
            return langID;
        }

        public void setLangID(String langID) {
            this.langID = langID;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
