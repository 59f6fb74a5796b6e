package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/** Stand-in for the data binding adapters' Converters: the colour conversion the bindings use. */
public class Converters {
    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
