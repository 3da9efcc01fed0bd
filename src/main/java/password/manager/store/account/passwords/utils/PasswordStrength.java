package password.manager.store.account.passwords.utils;

import android.content.Context;

import password.manager.store.account.passwords.R;

/**
 * Strength level of a password with its label and text colour.
 */
public enum PasswordStrength {
    /**
     * Colours are ARGB ints with full alpha.
     */
    WEAK(R.string.password_strength_weaks, 0xFFE53935),
    MEDIUM(R.string.password_strength_mediums, 0xFFFB8C00),
    STRONG(R.string.password_strength_strongs, 0xFF43A047),
    VERY_STRONG(R.string.password_strength_very_strongs, 0xFF1E88E5);

    private final int resId;
    private final int color;

    PasswordStrength(int resId, int color) {
        this.resId = resId;
        this.color = color;
    }

    public String getText(Context context) {
        return context.getString(resId);
    }

    public int getColor() {
        return color;
    }

    /**
     * One point each for upper case, lower case, digits and other characters, one for a length of
     * at least 8 and one more for at least 12. Up to 2 points is weak, 3-4 medium, 5 strong and 6
     * very strong.
     */
    public static PasswordStrength calculateStrength(String password) {
        boolean upper = false, lower = false, digit = false, special = false;
        // Each character counts toward one class only. Anything not upper case, lower case or a
        // digit, such as a space or a letter without case, counts as special.
        for (char c : password.toCharArray()) {
            if (Character.isUpperCase(c)) upper = true;
            else if (Character.isLowerCase(c)) lower = true;
            else if (Character.isDigit(c)) digit = true;
            else special = true;
        }
        // Example: "Password1" scores 3 classes plus 1 for length 9, so 4 and MEDIUM.
        // "Password1!xyz" scores 4 plus 2 for length 13, so VERY_STRONG. An empty password scores
        // 0.
        int score = (upper ? 1 : 0) + (lower ? 1 : 0) + (digit ? 1 : 0) + (special ? 1 : 0)
                + (password.length() >= 8 ? 1 : 0) + (password.length() >= 12 ? 1 : 0);
        if (score <= 2) return WEAK;
        if (score <= 4) return MEDIUM;
        return score == 5 ? STRONG : VERY_STRONG;
    }
}
