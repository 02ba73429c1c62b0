package com.prisavik.test.config;

import org.springframework.cloud.config.server.EnableConfigServer;

/**
 * The annotation alone starts a Spring Cloud Config Server; no body is needed.
 */
@EnableConfigServer
public class TestConfigServer {
}
