// Part of the App Inventor runtime stand-in: the row or column behind both arrangements.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

abstract class Arrangement extends AndroidViewComponent implements ComponentContainer {
    private final Form form;

    Arrangement(ComponentContainer container, int orientation) {
        super(container, new LinearLayout(container.$form()));
        form = container.$form();
        ((LinearLayout) getView()).setOrientation(orientation);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public void $add(AndroidViewComponent component) {
        ((LinearLayout) getView()).addView(component.getView());
    }
}
