/*
 * Starts the test config server on a free port with the native profile, requests /shop/default
 * over HTTP, and expects the JSON body to carry greeting set to hello.
 */
package com.prisavik.test.config;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.web.client.RestTemplate;

public class TestConfigServerTest {

    @Test
    public void servesPropertiesFiles() {
        // Try-with-resources closes the context, and so stops the server, even when the assertion
        // fails.
        try (ConfigurableApplicationContext context = SpringApplication.run(TestConfigServer.class, "--server.port=0", "--spring.profiles.active=native")) {
            // Port 0 lets the server pick a free port, so the real one is read back from
            // local.server.port.
            String port = context.getEnvironment().getProperty("local.server.port");
            String body = new RestTemplate().getForObject("http://localhost:" + port + "/shop/default", String.class);
            assertTrue(body.contains("\"greeting\":\"hello\""));
        }
    }

}
