/*
 * OkHttp resolver that returns every address the system finds for a host, with IPv4 addresses
 * moved ahead of IPv6 so OkHttp tries them first.
 */
package com.valsano.truckbroker.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/**
 * 解决使用域名访问出现的解析问题v4/v6
 */
public class DnsV4 implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        if (hostname == null) throw new UnknownHostException("hostname == null");
        try {
            List<InetAddress> adds = new ArrayList<>();
            for (InetAddress address : InetAddress.getAllByName(hostname)) {
                if (address instanceof Inet4Address) {
                    // Each IPv4 address is inserted at the front, so IPv4 entries end up reversed:
                    // a system order of v6a, v4a, v6b, v4b becomes v4b, v4a, v6a, v6b.
                    adds.add(0, address);
                } else {
                    adds.add(address);
                }
            }
            return adds;
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }
}
