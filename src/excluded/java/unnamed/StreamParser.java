package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 输入流解析接口
 */
public interface StreamParser {
    /**
     * 从输入流中解析出对象
     * @param inputStream 输入流
     * @return 解析结果
     * @throws IOException 当发生输入流异常时
     */
    Object parse(InputStream inputStream) throws IOException, qp8;
}
