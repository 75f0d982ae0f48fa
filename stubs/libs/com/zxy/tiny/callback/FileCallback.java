// Stand-in for Tiny (not served by any registry): receives the compressed file's path.
package com.zxy.tiny.callback;

public interface FileCallback {
    void callback(boolean isSuccess, String outfile, Throwable t);
}
