// Stand-in for the form validator library (no known artifact): checks each added field's rules in order and reports the first failing rule's message.
package com.form.input.validator;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class FormValidator {

    private final List<TextView> inputs = new ArrayList<>();
    private final List<Rule[]> rules = new ArrayList<>();
    private MessageDisplay messageDisplay = new MessageDisplay() {
        @Override
        public void show(TextView input, String message) {
            input.setError(message);
        }
    };

    public void add(TextView input, Rule... inputRules) {
        inputs.add(input);
        rules.add(inputRules);
    }

    public void setMessageDisplay(MessageDisplay messageDisplay) {
        this.messageDisplay = messageDisplay;
    }

    public boolean test() {
        for (int i = 0; i < inputs.size(); i++) {
            String value = inputs.get(i).getText().toString();
            for (Rule rule : rules.get(i)) {
                if (!rule.accept(value)) {
                    messageDisplay.show(inputs.get(i), rule.getMessage());
                    return false;
                }
            }
        }
        return true;
    }

    public interface MessageDisplay {
        void show(TextView input, String message);
    }
}
