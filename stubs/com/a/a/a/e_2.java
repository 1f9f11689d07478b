// Stand-in for CWAC SafeRoom's SafeHelperFactory (obfuscated `e_2`; SQLCipher is native and not
// served): ignores the passphrase and hands on to the plain framework SQLite open helper.
package com.a.a.a;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class e_2 implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory plain = new FrameworkSQLiteOpenHelperFactory();

    /** fromUser(Editable passphrase) */
    public static e_2 a(Editable passphrase) {
        // Ignores the passphrase; the library keys an SQLCipher-encrypted database with it.
        return new e_2();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return plain.create(configuration);
    }
}
