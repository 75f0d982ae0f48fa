package tools;

/**
 * EventBus message carrying one string (offter).
 */
public class MessageNewEvent {

    private String offter;

    public String getOffter() {
        return offter;
    }

    public void setOffter(String offter) {
        this.offter = offter;
    }
}
