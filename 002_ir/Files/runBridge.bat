java -jar b4j-bridge.jar
