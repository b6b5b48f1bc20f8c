/*
 * Holds the screen's navigation arguments in a map, reading them from a Bundle with fromBundle and
 * writing them back with toBundle. Only keys present on input are stored.
 */
package net.fenvevio.droid2.activities.Stories.US.Scenes.Registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the first US registration screen: the optional "email" of the user.
 */
public class USRegistrationFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private USRegistrationFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static USRegistrationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        USRegistrationFragmentArgs __result = new USRegistrationFragmentArgs();
        // The class loader is set before any read so that the bundle can unpack its values.
        bundle.setClassLoader(USRegistrationFragmentArgs.class.getClassLoader());
        // An absent key leaves no map entry, so getEmail returns null and toBundle writes no
        // email. A key present with a null value is kept and written back as null.
        if (bundle.containsKey("email")) {
            __result.arguments.put("email", bundle.getString("email"));
        }
        return __result;
    }

    @Nullable
    public String getEmail() {
        return (String) arguments.get("email");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("email")) {
            __result.putString("email", (String) arguments.get("email"));
        }
        return __result;
    }
}
