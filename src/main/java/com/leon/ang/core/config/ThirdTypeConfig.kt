/*
 * Int third-party type codes: GOOGLE is 1 and cFACEBOOK is 2.
 */
package com.leon.ang.core.config

object ThirdTypeConfig {

    //google
    const val GOOGLE = 1

    //FACEBOOK
    const val cFACEBOOK = 2

}
