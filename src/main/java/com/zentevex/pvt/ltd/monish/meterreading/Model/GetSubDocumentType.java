package com.zentevex.pvt.ltd.monish.meterreading.Model;

/**
 * Holds a text and value pair in public fields that also have accessors, so direct writes bypass
 * the setters.
 */
public class GetSubDocumentType {
    public String Text;
    public String Value;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
