/*
 * Delegates the request to topicsImpl.fetchTopics, returning its result unchanged.
 */
package action

import topics.TopicsRequest

suspend fun TopicsProvider.SuspendingAction(request: TopicsRequest): Any? {
    return topicsImpl.fetchTopics(request);
}
