// Stand-in for the form validator library (no known artifact): the rules the forms use.
package com.form.input.validator;

public final class Validators {

    private Validators() {
    }

    public static Rule required() {
        return new Rule("此项不能为空") {
            @Override
            protected boolean accept(String value) {
                return value.trim().length() > 0;
            }
        };
    }

    public static Rule chineseMobile() {
        return new Rule("请输入正确的手机号") {
            @Override
            protected boolean accept(String value) {
                return value.trim().matches("1[3-9]\\d{9}");
            }
        };
    }

    public static Rule NotEquals(final String other) {
        return new Rule("不能为" + other) {
            @Override
            protected boolean accept(String value) {
                return !value.equals(other);
            }
        };
    }
}
