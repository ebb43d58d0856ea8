/*
 * Exposes a TextView's current text color as an animatable Property. get returns the color int
 * boxed, and set expects a TextView target and an Integer value.
 */
package app.ui.account.sale;

import android.util.Property;
import android.widget.TextView;

public class TextColorProperty extends Property {
    public TextColorProperty(Class type, String name) {
        super(type, name);
    }

    @Override
    public Object get(Object object) {
        return ((TextView) object).getCurrentTextColor();
    }

    @Override
    public void set(Object object, Object value) {
        ((TextView) object).setTextColor((int) value);
    }
}
