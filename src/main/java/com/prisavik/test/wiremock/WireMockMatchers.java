/*
 * Builds WireMock request matchers that read the bearer JWT in the Authorization header and match
 * on the authorities listed in its claims.
 */
package com.prisavik.test.wiremock;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.tomakehurst.wiremock.http.Request;
import com.github.tomakehurst.wiremock.matching.MatchResult;
import com.github.tomakehurst.wiremock.matching.ValueMatcher;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.security.jwt.JwtHelper;

public class WireMockMatchers {

    public static ValueMatcher<Request> jwtTokenWithAuthority(String role) {
        return request -> {
            try {
                String authorizationHeader = request.getHeader("Authorization");
                // A missing header or a header without the "Bearer " prefix leaves an empty token,
                // which never matches.
                String token = StringUtils.substringAfter(authorizationHeader, "Bearer ");
                if (StringUtils.isEmpty(token)) {
                    return MatchResult.noMatch();
                }
                // The claims JSON is parsed to a map, and its authorities entry is cast unchecked
                // to a string list.
                List<String> authorities = (List<String>) new ObjectMapper().readValue(JwtHelper.decode(token).getClaims(), Map.class).get("authorities");
                // A token with no authorities claim fails to match instead of throwing.
                return MatchResult.of(authorities != null && authorities.contains(role));
            }
            catch (IOException e) {
                throw new RuntimeException("Could not deserialize claims: " +e.getMessage(), e);
            }
        };
    }

}
