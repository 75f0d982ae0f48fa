package tools;

/**
 * EventBus message carrying a string (offter) and a type.
 */
public class MessageString {

    private String offter;
    private String type;

    public String getOffter() {
        return offter;
    }

    public void setOffter(String offter) {
        this.offter = offter;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
