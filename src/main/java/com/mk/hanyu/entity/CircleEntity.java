/*
 * Models a list of neighbourhood-circle posts, each carrying author, text, photo, date, like count
 * and its comments. The outer class and both nested classes implement Serializable, so a whole
 * post with its comments can go through Java serialization; for that to succeed, the List
 * instances held at runtime must also be serializable.
 */
package com.mk.hanyu.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 邻里圈动态列表（Gson 按键名解析）。
 */
public class CircleEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int formid;
        private int uid;
        private String uname;
        private String userHead;
        private String content;
        private String photoUrl;
        private String releaseDate;
        /**
         * likeCount is the only field with a setter, so code can change the count locally without
         * parsing again, for example raising 3 to 4 after a like.
         */
        private int likeCount;
        private List<CommentBean> comment;

        public int getFormid() {
            return formid;
        }

        public int getUid() {
            return uid;
        }

        public String getUname() {
            return uname;
        }

        public String getUserHead() {
            return userHead;
        }

        public String getContent() {
            return content;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        /**
         * 一条评论：评论人 uName 回复 parentName 的内容 content。
         */
        public static class CommentBean implements Serializable {
            private String uName;
            private String parentName;
            private String content;

            /**
             * Comments can also be built in code. Because getComment returns the post's own list,
             * adding a new comment to that list, when it is not null, changes the post itself.
             */
            public CommentBean(String uName, String parentName, String content) {
                this.uName = uName;
                this.parentName = parentName;
                this.content = content;
            }

            public String getUName() {
                return uName;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
