/*
 * Stand-in for the app's backend server (not the app's code): the MQTT side. Hands on to the
 * served moquette broker, started on this machine without persistence or telemetry; the vehicle
 * stand-in publishes status on it.
 */
package stubserver;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

final class MqttBroker {

    private Server server;

    void start(String host, int port) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", host);
        p.setProperty("port", Integer.toString(port));
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("netty.epoll", "false");
        Server s = new Server();
        s.startServer(new MemoryConfig(p));
        server = s;
    }

    /** Stops the broker: connected clients lose their link and new connects are refused. */
    void stop() {
        if (server != null) {
            server.stopServer();
            server = null;
        }
    }

    /** Publishes a text payload on a topic to every subscriber. */
    void publish(String topic, String payload) {
        if (server == null) {
            return;
        }
        MqttPublishMessage message = MqttMessageBuilders.publish()
                .topicName(topic)
                .retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8)))
                .build();
        server.internalPublish(message, "stubserver");
    }
}
