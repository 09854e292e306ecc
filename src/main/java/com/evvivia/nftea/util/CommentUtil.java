/*
 * Builds the JSON request body for an order comment with its star count and picture URLs.
 */
package com.evvivia.nftea.util;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Body of order/comment.json: {"id":"..","content":"..","star":5,"picList":[".."]}.
 */
public class CommentUtil {

    public static String toJson(String content, String id, int star, List<String> imageUrls) {
        // LinkedHashMap keeps insertion order, so Gson writes id, content, star, picList in that
        // order.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("content", content);
        map.put("star", star);
        map.put("picList", imageUrls);
        return new Gson().toJson(map);
    }
}
