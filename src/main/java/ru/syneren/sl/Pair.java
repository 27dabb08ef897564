/*
 * A name and text value for one query parameter, collected into the query lists the *Api classes
 * pass to ApiClient.buildCall.
 */
package ru.syneren.sl;

/**
 * One query parameter: a name and its text value.
 */
public class Pair {
    private String name = "";
    private String value = "";

    public Pair (String name, String value) {
        setName(name);
        setValue(value);
    }

    private void setName(String name) {
        // A null argument returns early and the initial empty text stays, so neither getter ever
        // returns null.
        if (!isValidString(name)) return;

        this.name = name;
    }

    private void setValue(String value) {
        if (!isValidString(value)) return;

        this.value = value;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    private boolean isValidString(String arg) {
        return arg != null;
    }
}
