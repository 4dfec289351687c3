// Stand-in for ShareSDK's Platform (cn.sharesdk.framework). Sharing is not rebuilt: share() accepts the content,
// sends nothing and reports the share as cancelled to the listener.
package cn.sharesdk.framework;

public class Platform {
    private PlatformActionListener listener;

    Platform() {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        listener.onCancel(this);
    }

    public static class ShareParams {
        public void setTitle(String title) {
        }

        public void setText(String text) {
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setUrl(String url) {
        }
    }
}
