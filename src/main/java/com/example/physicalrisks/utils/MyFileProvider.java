/*
 * An empty subclass of AndroidX FileProvider that inherits all of its file-sharing behaviour under
 * an app-specific class name.
 */
package com.example.physicalrisks.utils;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
