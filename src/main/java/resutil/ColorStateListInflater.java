package resutil;

import android.content.res.ColorStateList;
import android.content.res.Resources;

import androidx.core.content.res.ColorStateListInflaterCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Inflates a color state list from XML with theme attributes resolved, through androidx.core.
 */
public final class ColorStateListInflater {

    /**
     * Only passes through to androidx.core. XML and I/O errors from it reach the caller unchanged.
     */
    public static ColorStateList inflate(Resources r, XmlPullParser parser, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        return ColorStateListInflaterCompat.createFromXml(r, parser, theme);
    }
}
