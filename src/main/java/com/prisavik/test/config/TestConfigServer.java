package com.prisavik.test.config;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.cloud.config.server.EnableConfigServer;

/**
 * Auto-configuration brings the web server and the config server's beans; no body is needed.
 */
@EnableAutoConfiguration
@EnableConfigServer
public class TestConfigServer {
}
