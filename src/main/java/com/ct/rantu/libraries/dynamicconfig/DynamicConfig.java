/*
 * Loads a classpath properties file once, when the class is first used, into one shared instance.
 * Lookups prefer a JVM system property of the same key over the file's value.
 */
package com.ct.rantu.libraries.dynamicconfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 动态配置: the values of dynamic_config.properties; a system property of the same key, set at
 * start, takes the place of the file's value.
 */
public final class DynamicConfig {

    private static final DynamicConfig INSTANCE = new DynamicConfig();

    private final Properties values = new Properties();

    private DynamicConfig() {
        try (InputStream in = DynamicConfig.class.getResourceAsStream("/dynamic_config.properties")) {
            // A missing file leaves the values empty; a read error makes class initialisation
            // fail.
            if (in != null) {
                values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("dynamic_config.properties", e);
        }
    }

    public static DynamicConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Null when the key has no value.
     */
    public String getString(String key) {
        // A null key throws NullPointerException from System.getProperty.
        return System.getProperty(key, values.getProperty(key));
    }
}
