/*
 * Plain holder with a key and a value, each read and written through its own accessor pair; both
 * are null until set.
 */
package jalrebex.drivinglicence.vehicalinfo;

/**
 * One row of the details list: a title and its value.
 */
public class DisplayData {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
