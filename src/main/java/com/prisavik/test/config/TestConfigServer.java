package com.prisavik.test.config;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.cloud.config.server.EnableConfigServer;

/**
 * The annotations start a Spring Cloud Config Server; no body is needed.
 */
@EnableAutoConfiguration
@EnableConfigServer
public class TestConfigServer {
}
