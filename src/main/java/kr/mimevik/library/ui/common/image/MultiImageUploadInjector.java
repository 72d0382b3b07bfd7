/*
 * Declares the inject method that BaseMultiImageUploadView expects its generated component to
 * implement.
 */
package kr.mimevik.library.ui.common.image;

public interface MultiImageUploadInjector {
  void inject(MultiImageUploadView multiImageUploadView);
}
