/*
 * Runs a WireMock server with one stub that matches requests through
 * jwtTokenWithAuthority("ADMIN"). It then sends requests carrying signed tokens with different
 * claims and checks the status codes. Claims that list ADMIN get 200. Claims without it, empty
 * claims, or no header at all get WireMock's 404 for unmatched requests.
 */
package com.prisavik.test.wiremock;

import static com.github.tomakehurst.wiremock.client.WireMock.*;
import static org.junit.Assert.assertEquals;

import com.github.tomakehurst.wiremock.WireMockServer;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.springframework.security.jwt.JwtHelper;
import org.springframework.security.jwt.crypto.sign.MacSigner;

public class WireMockMatchersTest {

    /**
     * Port 0 picks a free port, which server.url then puts into each request URL.
     */
    private final WireMockServer server = new WireMockServer(0);

    @Test
    public void matchesOnlyTokensWithTheAuthority() throws Exception {
        server.start();
        try {
            server.stubFor(requestMatching(WireMockMatchers.jwtTokenWithAuthority("ADMIN")).willReturn(ok()));
            assertEquals(200, status("{\"authorities\":[\"USER\",\"ADMIN\"]}"));
            assertEquals(404, status("{\"authorities\":[\"USER\"]}"));
            assertEquals(404, status("{}"));
            // Claims that are not JSON are expected to give 500 rather than a plain non-match.
            assertEquals(500, status("not json"));
            assertEquals(404, status(null));
        }
        finally {
            // Stopping in finally frees the port even if an assertion fails.
            server.stop();
        }
    }

    private int status(String claims) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url("/")).openConnection();
        // The header is left out when claims is null. Otherwise the claims are signed with an HMAC
        // key through MacSigner.
        if (claims != null) connection.setRequestProperty("Authorization", "Bearer " + JwtHelper.encode(claims, new MacSigner("key")).getEncoded());
        // getResponseCode sends the request and returns 404 or 500 as a number instead of
        // throwing.
        return connection.getResponseCode();
    }

}
