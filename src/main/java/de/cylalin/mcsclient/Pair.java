package de.cylalin.mcsclient;

/**
 * One query parameter, kept as text. The api classes collect them in lists, so a name may occur
 * more than once.
 */
public class Pair {
    private final String name;
    private final String value;

    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
