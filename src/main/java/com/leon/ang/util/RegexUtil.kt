package com.leon.ang.util

/**
 * Format checks for the login and reset-password forms.
 */
object RegexUtil {

    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    /**
     * 6 to 20 letters or digits, as the password_format_wrong message tells the user.
     */
    private val PASSWORD = Regex("^[A-Za-z0-9]{6,20}$")

    fun checkEmail(email: String?): Boolean {
        return email != null && EMAIL.matches(email)
    }

    fun checkPassword(password: String?): Boolean {
        return password != null && PASSWORD.matches(password)
    }
}
