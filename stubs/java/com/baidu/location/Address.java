// Stand-in for Baidu Location's Address (com.baidu.location): the address parts of a BDLocation.
package com.baidu.location;

public class Address {
    public final String country;

    Address(String country) {
        this.country = country;
    }
}
