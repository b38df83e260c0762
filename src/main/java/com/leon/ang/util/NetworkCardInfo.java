/*
 * Defines a private nested holder pairing a name with an IP string, whose toString prints both
 * fields quoted inside braces.
 */
package com.leon.ang.util;

public class NetworkCardInfo {


    private static class NameAndIp {
        private String name;
        private String ip;

        @Override
        public String toString() {
            // A null field prints as the text null inside the quotes, for example
            // NameAndIp{name='null', ip='null'}.
            return "NameAndIp{" +
                    "name='" + name + '\'' +
                    ", ip='" + ip + '\'' +
                    '}';
        }
    }

}
