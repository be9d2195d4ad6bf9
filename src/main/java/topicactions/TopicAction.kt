package topicactions

/** The click on a topic of the topics row: receives the topic. */
typealias TopicAction = (Any?) -> Any?
