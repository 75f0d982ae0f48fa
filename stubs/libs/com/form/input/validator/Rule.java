// Stand-in for the form validator library (no known artifact): one check on a field's text, with the message shown when it fails.
package com.form.input.validator;

public abstract class Rule {

    private String message;

    protected Rule(String message) {
        this.message = message;
    }

    public Rule msgOnFail(String message) {
        this.message = message;
        return this;
    }

    String getMessage() {
        return message;
    }

    protected abstract boolean accept(String value);
}
