package com.rallemex.insta.shop.model;

/**
 * Holds the typed SMS code, at most four digits; s1 to s4 show one digit each, or "" when empty.
 */
public class EnterCodeModel {

    public String text = "";

    public void fix(String input) {
        String digits = input.replaceAll("[^0-9]", "");
        text = digits.length() > 4 ? digits.substring(0, 4) : digits;
    }

    public String getText() {
        return text;
    }

    public String getS1() {
        return digit(0);
    }

    public String getS2() {
        return digit(1);
    }

    public String getS3() {
        return digit(2);
    }

    public String getS4() {
        return digit(3);
    }

    private String digit(int index) {
        return index < text.length() ? String.valueOf(text.charAt(index)) : "";
    }
}
